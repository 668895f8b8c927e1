/*
 * Immutable four-value tuple with component-wise equality and a hash that combines the components
 * in order.
 */
package unnamed;

/**
 * Represents a quadruple of values
 */
public final class Quadruple<SlotValue> {
   public final SlotValue first;
   public final SlotValue second;
   public final SlotValue third;
   public final SlotValue fourth;

   public Quadruple(SlotValue first, SlotValue second, SlotValue third, SlotValue fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof Quadruple)) return false;
      Quadruple q = (Quadruple) obj;
      // Two quadruples are equal only when all four components are pairwise equal.
      return ObjectsEquality.areEqual(first, q.first)
            && ObjectsEquality.areEqual(second, q.second)
            && ObjectsEquality.areEqual(third, q.third)
            && ObjectsEquality.areEqual(fourth, q.fourth);
   }

   @Override
   public final int hashCode() {
      // A null component counts as 0, and each step multiplies by 31. With every component hashing
      // to 1, the result is ((1*31+1)*31+1)*31+1 = 30784.
      int h1 = (first != null ? first.hashCode() : 0) * 31;
      int h2 = (h1 + (second != null ? second.hashCode() : 0)) * 31;
      int h3 = (h2 + (third != null ? third.hashCode() : 0)) * 31;
      int h4 = (h3 + (fourth != null ? fourth.hashCode() : 0));
      return h4;
   }
}

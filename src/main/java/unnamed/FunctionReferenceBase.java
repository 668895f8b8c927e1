/*
 * Represents a callable function reference with a fixed arity, and bases its equality, hashing and
 * text on its name, signature and owner. Against another instance of this class, equals compares
 * the fields one by one. Against any other ReflectedFunction, it compares with a reflected form
 * that is built lazily. toString also builds that form on first use and caches it in the inherited
 * reflected field. The form comes from ReflectionSupport.factory, and when the factory returns
 * this same object the text falls back to a fixed description.
 */
package unnamed;

public abstract class FunctionReferenceBase extends CallableReferenceBase implements FunctionWithArity, ReflectedFunction {
    public final int arity;
    public final int flags;

    public FunctionReferenceBase(int i) {
        // Delegates with NoReceiver.INSTANCE as the receiver and, through the next constructor,
        // zero flags and a null owner, name and signature.
        this(i, NoReceiver.INSTANCE);
    }

    public FunctionReferenceBase(int arity, Object receiver) {
        this(arity, 0, null, receiver, null, null);
    }

    public FunctionReferenceBase(
            int arity,
            int flags,
            Class owner,
            Object receiver,
            String name,
            String signature) {
        // Only bit 0 of the flags argument reaches the superclass, as its final boolean argument.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.flags = 0;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof FunctionReferenceBase) {
            FunctionReferenceBase that = (FunctionReferenceBase)other;
            // Name, signature, flags, arity, receiver and owner must all match, with receiver and
            // owner compared through Intrinsics.areEqual so that two nulls count as equal.
            return this.getName().equals(that.getName()) && this.getSignature().equals(that.getSignature()) && this.flags == that.flags && this.arity == that.arity && Intrinsics.areEqual(this.receiver, that.receiver) && Intrinsics.areEqual(this.getOwner(), that.getOwner());
        } else if (other instanceof ReflectedFunction) {
            // Reuses the cached reflected form, computing and storing it on first need, and lets
            // the other object decide equality against it.
            ReflectedCallable reflected = this.reflected;
            if (reflected == null) {
                reflected = this.computeReflected();
                this.reflected = reflected;
            }
            return other.equals(reflected);
        } else {
            return false;
        }
    }

    @Override
    public final ReflectedCallable computeReflected() {
        return ReflectionSupport.factory.createFunction(this);
    }

    @Override
    public final int hashCode() {
        // Uses only owner, name and signature, all of which equals also compares, so instances
        // that are equal hash alike. Example: with a null owner, a name hash of 2 and a signature
        // hash of 5, the result is (0 + 2) × 31 + 5 = 67.
        return (((this.getOwner() == null ? 0 : this.getOwner().hashCode() * 31) + this.getName().hashCode()) * 31) + this.getSignature().hashCode();
    }

    @Override
    public final String toString() {
        String s;
        ReflectedCallable reflected = this.reflected;
        if (reflected == null) {
            reflected = this.computeReflected();
            this.reflected = reflected;
        }
        // When the factory returns this same object there is no separate reflected form, so fixed
        // text is built instead, with the constructor wording used for the name "<init>".
        if (reflected != this) {
            s = reflected.toString();
        } else if ("<init>".equals(this.getName())) {
            s = "constructor (Kotlin reflection is not available)";
        } else {
            s = "function " + this.getName() + " (Kotlin reflection is not available)";
        }
        return s;
    }
}

package unnamed;

public final class NoConstructorVisitor extends DescriptorVisitor {
   /**
    * Reaching a constructor here is an illegal state. The call fails at once and names the
    * offending declaration.
    */
   @Override
   public final Object visitConstructor(ConstructorDecl constructor, Object data) {
      throw new IllegalStateException("No constructors should appear here: " + constructor);
   }

   public NoConstructorVisitor(Object owner, int kind) {
      super(owner, kind);
   }
}

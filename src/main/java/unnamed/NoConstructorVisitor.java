/*
 * Kotlin reflection visitor that creates callables for a declaration container as its base class
 * does, but fails with an IllegalStateException naming the descriptor whenever it is handed a
 * constructor descriptor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.CreateKCallableVisitor;
import kotlin.reflect.jvm.internal.KCallableImpl;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;

public final class NoConstructorVisitor extends CreateKCallableVisitor {
   @Override
   public final KCallableImpl<?> visitConstructorDescriptor(ConstructorDescriptor constructor, Unit data) {
      throw new IllegalStateException("No constructors should appear here: " + constructor);
   }

   public NoConstructorVisitor(KDeclarationContainerImpl owner) {
      super(owner);
   }
}

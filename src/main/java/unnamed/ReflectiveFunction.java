/*
 * Wraps a reflected function declaration, its container, a rendered signature and an optional
 * bound receiver as an invocable function object. The descriptor is reached through a soft lazy
 * reference seeded with the given descriptor and a resolver. The regular and default callers are
 * each built once on first use by CallerFactory, with LazyMode.PUBLICATION. The shown invoke
 * overloads forward to call. Equality uses container, name, signature and bound receiver, and
 * hashing uses the first three. createConstructorCaller decides how a Java constructor is called,
 * dropping the trailing parameter type when an inline-class parameter needs mangling.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

public final class ReflectiveFunction extends ReflectiveCallable implements FunctionWithArity, FunctionReflection, ClickAction,
      Lambda10, Lambda1, Lambda11, Lambda12, Lambda13, Lambda14, Lambda15, Lambda16, Lambda17, Lambda18, Lambda19, Lambda22,
      Lambda2, Lambda20, Lambda21, Lambda3, Lambda4, Lambda5, Lambda6, Lambda7, Lambda8, Lambda9 {
   /**
    * Single property handle for "descriptor", registered in the static initializer.
    */
   public static final PropertyHandle[] reflectProperties;
   public final Object boundReceiver;
   public final DeclarationContainer container;
   public final SoftLazyValue descriptorRef;
   public final LazyValue descriptorLazy;
   public final LazyValue originalDescriptorLazy;
   /**
    * JVM signature text; the two-argument constructor renders it from the descriptor with
    * SignatureMapper.
    */
   public final String signature;

   static {
      ReflectionSupport factory = ReflectionAccess.factory;
      KotlinClassRef owner = factory.classOf(ReflectiveFunction.class);
      reflectProperties = new PropertyHandle[]{factory.propertyOf(new DescriptorPropertyRef(owner, "descriptor",
            "getDescriptor()Lorg/jetbrains/kotlin/descriptors/FunctionDescriptor;"))};
   }

   public ReflectiveFunction(DeclarationContainer container, String name, String signature, FunctionDeclaration descriptor, Object boundReceiver) {
      this.container = container;
      this.signature = signature;
      this.boundReceiver = boundReceiver;
      this.descriptorRef = SoftLazy.create(descriptor, new DescriptorResolver(20, this, name));
      this.descriptorLazy = LazyValues.create(LazyMode.PUBLICATION, new CallerFactory(this, 0));
      this.originalDescriptorLazy = LazyValues.create(LazyMode.PUBLICATION, new CallerFactory(this, 1));
   }

   public ReflectiveFunction(DeclarationContainer container, FunctionDeclaration descriptor) {
      // Takes the name from the descriptor and marks the function unbound with
      // ReceiverMarker.NO_RECEIVER.
      this(container, ((NamedDeclaration)descriptor).getName().asString(), SignatureMapper.mapSignature(descriptor).render(), descriptor, ReceiverMarker.NO_RECEIVER);
   }

   /**
    * The mangled path is taken only when isDefault is false, the descriptor is a non-private
    * constructor of a class that is neither inline nor sealed, and some parameter type requires
    * mangling. That path builds a bound caller with flag 0, or an unbound caller whose types drop
    * the last one, e.g. (A, B, marker) becomes (A, B). Every other case uses flag 1 and the full
    * parameter types.
    */
   public static final ReflectCaller createConstructorCaller(ReflectiveFunction function, Constructor constructor, FunctionDeclaration descriptor, boolean isDefault) {
      Object boundReceiver = function.boundReceiver;
      if(!isDefault) {
         ConstructorDeclaration constructorDescriptor;
         if(descriptor instanceof ConstructorDeclaration) {
            constructorDescriptor = (ConstructorDeclaration)descriptor;
         } else {
            constructorDescriptor = null;
         }

         if(constructorDescriptor != null && !Visibilities.isPrivate(constructorDescriptor.getVisibility())) {
            ClassDeclaration constructedClass = constructorDescriptor.getConstructedClass();
            if(!InlineClasses.isInlineClass(constructedClass) && !DeclarationUtils.isSealedClass(constructorDescriptor.getConstructedClass())) {
               List parameters = constructorDescriptor.getValueParameters();
               if(!parameters.isEmpty()) {
                  Iterator iterator = parameters.iterator();
                  while(iterator.hasNext()) {
                     TypeRef type = ((ValueParameter)iterator.next()).getType();
                     // Inline-class parameters need a constructor caller without the trailing marker parameter.
                     if(InlineClassTypes.requiresMangling(type)) {
                        if(function.isBound()) {
                           Object receiver = ReceiverCoercion.coerce(boundReceiver, function.getDescriptor());
                           return new BoundConstructorCaller(constructor, receiver, 0);
                        }

                        Class declaringClass = constructor.getDeclaringClass();
                        Type[] genericParameterTypes = constructor.getGenericParameterTypes();
                        Type[] types;
                        // With one or zero generic types, nothing remains after dropping the last,
                        // so the array is empty.
                        if(genericParameterTypes.length <= 1) {
                           types = new Type[0];
                        } else {
                           types = (Type[])ArrayUtils.copyOfRange(genericParameterTypes, 0, genericParameterTypes.length - 1);
                        }

                        return new ConstructorCaller(constructor, declaringClass, null, types, 0);
                     }
                  }
               }
            }
         }
      }

      if(function.isBound()) {
         Object receiver = ReceiverCoercion.coerce(boundReceiver, function.getDescriptor());
         return new BoundConstructorCaller(constructor, receiver, 1);
      } else {
         Class declaringClass = constructor.getDeclaringClass();
         Class innerClass = constructor.getDeclaringClass();
         Class outerClass = innerClass.getDeclaringClass();
         Class outerReceiverClass;
         // Only a non-static nested class needs its enclosing instance; e.g. a non-static
         // Outer.Inner constructor gets Outer as the outer receiver class, while a static nested
         // or top-level class gets null.
         if(outerClass != null && !Modifier.isStatic(innerClass.getModifiers())) {
            outerReceiverClass = outerClass;
         } else {
            outerReceiverClass = null;
         }

         Type[] genericParameterTypes = constructor.getGenericParameterTypes();
         return new ConstructorCaller(constructor, declaringClass, outerReceiverClass, genericParameterTypes, 1);
      }
   }

   @Override
   public final Object invoke(Object p1) {
      return this.call(p1);
   }

   @Override
   public final Object invoke() {
      return this.call();
   }

   @Override
   public final int getArity() {
      // Arity is the caller's parameter count, so the first call builds the caller.
      return this.getCaller().getParameterTypes().size();
   }

   @Override
   public final boolean equals(Object other) {
      // Anything that ReflectionCasts cannot turn into a ReflectiveFunction is unequal.
      ReflectiveFunction function = ReflectionCasts.asReflectiveFunction(other);
      boolean result;
      if(function == null) {
         result = false;
      } else if(Equality.areEqual(this.container, function.container) && this.getName().equals(function.getName()) && Equality.areEqual(this.signature, function.signature) && Equality.areEqual(this.boundReceiver, function.boundReceiver)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      return this.call(p1, p2, p3);
   }

   @Override
   public final String getName() {
      // The name comes from the descriptor, not from the constructor's name argument, so this call
      // resolves the descriptor.
      String name = ((NamedDeclaration)this.getDescriptor()).getName().asString();
      return name;
   }

   @Override
   public final int hashCode() {
      // Leaves out the bound receiver; functions that are equal still share container, name and
      // signature, so their hashes match.
      return (this.container.hashCode() * 31 + this.getName().hashCode()) * 31 + this.signature.hashCode();
   }

   @Override
   public final boolean isSuspend() {
      return this.getDescriptor().isSuspend();
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return this.call(p1, p2);
   }

   @Override
   public final InvocationCaller getCaller() {
      // The first call runs CallerFactory with mode 0; later calls return the stored caller.
      return (InvocationCaller)this.descriptorLazy.getValue();
   }

   @Override
   public final DeclarationContainer getContainer() {
      return this.container;
   }

   @Override
   public final InvocationCaller getDefaultCaller() {
      // Built the same way as getCaller, but by CallerFactory with mode 1.
      return (InvocationCaller)this.originalDescriptorLazy.getValue();
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      return this.call(p1, p2, p3, p4);
   }

   @Override
   public final boolean isBound() {
      return !Equality.areEqual(this.boundReceiver, ReceiverMarker.NO_RECEIVER);
   }

   @Override
   public final FunctionDeclaration getDescriptor() {
      PropertyHandle property = reflectProperties[0];
      Object descriptor = this.descriptorRef.invoke();
      return (FunctionDeclaration)descriptor;
   }

   @Override
   public final String toString() {
      RenderSettings renderer = DescriptorRenderHelper.renderer;
      // Shows the rendered descriptor rather than the signature string.
      return DescriptorRenderHelper.renderFunction(this.getDescriptor());
   }
}

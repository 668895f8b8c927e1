// App type: the static type the gallery screen casts a view-model method reference to before using it as a Function1.
package unnamed;

public interface FunctionHandle {
}

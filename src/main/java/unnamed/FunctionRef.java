// App type: the static type the album grid casts a view-model method reference to before using it as a Function1.
package unnamed;

public interface FunctionRef {
}

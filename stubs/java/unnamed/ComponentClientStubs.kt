// Stand-in for the library fragment that R8 merged into ReducerUtils beside the editor's reducers
// (ReducerUtils.buildClient and its int keys): a client built over a context whose own component
// registry gets three components. Nothing in the code tells which library it is, so the types keep
// the names their one caller gives them (the caller's `ImageLoader` and `ComponentRegistry` are
// taken by other joins: ComponentClient and ClientRegistry here). No job reaches it.
package unnamed

import android.content.Context

/** A key given by its int id (ReducerUtils' static keys 1000, 1002, 1007, 1008). */
class IntKey(@JvmField val id: Int)

/** The client's registry: the components in the order they were added. */
class ClientRegistry {
    @JvmField val components: MutableList<Any> = ArrayList()

    fun add(component: Any) {
        components.add(component)
    }
}

/** A client over [context] with its own component registry. */
class ComponentClient(@JvmField val context: Context) {
    @JvmField val components = ClientRegistry()
}

/** A component that keeps the registry it was added to. */
class RegistryComponent(@JvmField val registry: ClientRegistry)

/** The second and third components buildClient adds (they take nothing). */
class SimpleComponent
class ExtraComponent

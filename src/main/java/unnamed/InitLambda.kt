package unnamed

import android.content.Context
import android.view.View

/** The lazy initializers of the merged class. Kind 24 gets the InputMethodManager of the owner's view. */
class InitLambda(private val owner: AiIndexRepository, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            24 -> (owner.first as View).context.getSystemService(Context.INPUT_METHOD_SERVICE)
            else -> throw IllegalStateException("InitLambda has no kind $kind")
        }
}

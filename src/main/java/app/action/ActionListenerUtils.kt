/*
 * Static helpers, callable from Java through @JvmStatic, that read or replace an owner's listener
 * field directly.
 */
package app.action

object ActionListenerUtils {
    @JvmStatic
    fun <AL : ActionListener2?> getActionListener(owner: ActionListenerOwner<AL>): AL? {
        return owner.mActionListener
    }

    @JvmStatic
    fun <AL : ActionListener2?> setActionListener(owner: ActionListenerOwner<AL>, actionListener: AL?) {
        val syn = owner
        syn.mActionListener = actionListener
    }

}

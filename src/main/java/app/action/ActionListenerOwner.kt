/*
 * Lets an implementer hold one optional listener, read and replaced through default accessors.
 */
package app.action

interface ActionListenerOwner<AL : ActionListener2?> {

    var mActionListener: AL?

    fun setActionListener(actionListener: AL?) {
        mActionListener = actionListener
    }

    fun getActionListener(): AL? = mActionListener
}

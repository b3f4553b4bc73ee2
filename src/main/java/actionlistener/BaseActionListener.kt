package actionlistener

/** The base of a component's action listener, under the name the unlock panel uses. */
typealias BaseActionListener = app.action.ActionListener2

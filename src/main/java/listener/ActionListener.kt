package listener

/** The component listener base (app.action.ActionListener2) under the name the menu components import. */
typealias ActionListener = app.action.ActionListener2

package action

/** The component listener base (app.action.ActionListener2) under the name many components import. */
typealias ActionListener = app.action.ActionListener2

/** The component listener base under the name some components import. */
typealias BaseActionListener = app.action.ActionListener2

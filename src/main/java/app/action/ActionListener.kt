package app.action

/** The component listener base under its shorter name. */
typealias ActionListener = ActionListener2

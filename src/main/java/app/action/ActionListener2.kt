package app.action

/**
 * Base of every component listener interface (ActionListenerOwner keeps one of these). It has no
 * members; each component's listener adds its own callbacks.
 */
interface ActionListener2

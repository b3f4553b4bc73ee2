package home.overlay

/** Shows the local pushes: the same helper as the elvotec module's LocalPushHelper. */
typealias LocalPushHandler = com.dz.business.elvotec.utils.LocalPushHelper

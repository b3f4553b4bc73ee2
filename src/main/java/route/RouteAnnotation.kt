package route

import routing.RouteAction

/**
 * Same annotation as [RouteAction], under the name some router interfaces use.
 */
typealias RouteAnnotation = RouteAction

package route

import routing.RouteAction

/**
 * Same annotation as [RouteAction], under the name the pay core router uses.
 */
typealias Route = RouteAction

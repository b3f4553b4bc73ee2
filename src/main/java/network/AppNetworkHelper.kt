package network

/** The network helper under the package some requests import (see app.netstate.AppNetworkHelper). */
typealias AppNetworkHelper = app.netstate.AppNetworkHelper

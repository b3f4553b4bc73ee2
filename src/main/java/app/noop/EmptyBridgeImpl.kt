/*
 * Supplies a ProviderHost with no members of its own.
 */
package app.noop

import app.provider.ProviderHost

class EmptyBridgeImpl : ProviderHost

/*
 * Declares KvProvider, which adds no members beyond those PageSceneCallback already requires.
 */
package app.kvstore

import app.event.vm.PageSceneCallback

interface KvProvider : PageSceneCallback {
}

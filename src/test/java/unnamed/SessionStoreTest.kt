/*
 * Checks that SessionStore keeps a sign-in in SettingsStore files under a temporary folder, so a
 * second store over the same folder reads it back. It also checks that clearing the session keeps
 * the configured server URL.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class SessionStoreTest {
    @get:Rule val temp = TemporaryFolder()

    /**
     * Each call builds a fresh store over the same folder, so stores share state only through the
     * files there.
     */
    private fun store() = SessionStore(SettingsStore(temp.root), AppJson, CoroutineScope(Dispatchers.IO))

    @Test fun aSavedSessionOutlivesTheStoreAndSignOutKeepsTheUrl() = runBlocking {
        val first = store()
        // With nothing saved yet, a new store uses the default URL and its snapshot is not in demo
        // mode.
        assertEquals("https://server.example", first.baseUrlNow())
        assertFalse(first.snapshot().isDemo)
        first.configStore.store(AppJson, ServerConfig("http://127.0.0.1:9"))
        first.save("t-1", "staff-7", listOf("staff"), mapOf("turismo" to "Turismo"), true)
        val second = store()
        assertEquals("t-1", second.tokenNow())
        assertEquals("staff-7", (second.session.value as UserSession).account!!.id)
        // The final true passed to save comes back as isDemo in the second store's snapshot.
        assertTrue(second.snapshot().isDemo)
        second.clear()
        // first sees the session cleared by second only after refresh reads the stored settings
        // again.
        first.refresh()
        assertNull(first.session.value)
        assertEquals("http://127.0.0.1:9", first.baseUrlNow())
    }
}

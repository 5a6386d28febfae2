/*
 * Tests call d2's members on a parent and child pair, passing coroutine contexts wrapped so they
 * also implement kotlin.x.g_2. Handle records whether dispose ran. The second test covers the
 * forms that take a mask and a trailing marker.
 */
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class D2Test {

    /**
     * Delegates every CoroutineContext member to the wrapped context.
     */
    private class Context(context: CoroutineContext) : kotlin.x.g_2, CoroutineContext by context

    private class Handle : h1 {
        var disposed = false
        override fun dispose() {
            disposed = true
        }
    }

    @Test
    fun jobCallsReachTheJobsOfParentAndChild() {
        val parent = d2.a(null)
        val child = d2.a(parent)
        assertEquals(1, parent.children.count())
        val handle = Handle()
        d2.h(child, handle)

        // The test expects the child to be cancelled and the handle registered on it to be
        // disposed.
        d2.e(Context(parent), null)
        assertTrue(child.isCancelled)
        assertTrue(handle.disposed)
        d2.i(Context(parent))

        d2.c(Context(parent), CancellationException("stop"))
        assertTrue(d2.k(Context(parent)).isCancelled)
        try {
            d2.j(parent)
            fail("an inactive job passed")
        } catch (expected: CancellationException) {
            assertEquals("stop", expected.message)
        }
    }

    @Test
    fun defaultFormsLeaveOutTheMaskedArguments() {
        val parent = d2.a(null)
        // Mask 1 leaves the exception out, so the later failure must not carry "ignored".
        d2.d(Context(parent), CancellationException("ignored"), 1, null)
        try {
            d2.i(Context(parent))
            fail("a cancelled context passed")
        } catch (expected: CancellationException) {
            assertFalse(expected.message == "ignored")
        }
        assertTrue(d2.b(parent, 1, null).isActive)
        // With mask 1 the cancelled parent is left out, giving an active job; with mask 0 it is
        // used, giving an inactive one.
        assertFalse(d2.b(parent, 0, null).isActive)
    }
}

// Stand-in for kotlin.coroutines.CoroutineContext under its short name: the same interface.
package a5;

import kotlin.coroutines.CoroutineContext;

public interface f_2 extends CoroutineContext {
}

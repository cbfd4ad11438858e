// Stand-in for kotlin.jvm.functions.Function0 under its short name: the same interface.
package j5;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
}

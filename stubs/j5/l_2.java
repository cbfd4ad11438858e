// Stand-in for kotlin.jvm.functions.Function1 under its short name: the same interface.
package j5;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
}

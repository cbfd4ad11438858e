// Stand-in for kotlin.jvm.functions.Function1 under a second name: the same interface.
package functions;

import kotlin.jvm.functions.Function1;

public interface SingleArgFunction extends Function1<Object, Object> {
}

// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (final in the stdlib): a mutable box a lambda captures.
package runtime;

public final class ValueRef<T> {
    public T element;
}

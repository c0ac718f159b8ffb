// Stand-in for Guava ImmutableList.of (n8.e): a one-element list.
package n8;

import java.util.AbstractList;

public final class e<E> extends AbstractList<E> {
    private final E a;

    private e(E a) {
        this.a = a;
    }

    /**
     * Accepts null, unlike Guava's ImmutableList.of, which throws.
     */
    public static <E> e<E> r(E element) {
        return new e<>(element);
    }

    @Override
    public E get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return a;
    }

    @Override
    public int size() {
        return 1;
    }
}

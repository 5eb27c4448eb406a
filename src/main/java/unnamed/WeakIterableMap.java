/*
 * Keeps key-value pairs in insertion order in a doubly linked list with linear lookup by key.
 * Every iterator it hands out is registered in a WeakHashMap as a removal listener. remove() calls
 * onRemoved on each live listener before unlinking the node, so iterators can step past a removed
 * node using its still-intact links. Unreferenced iterators drop out of the WeakHashMap and stop
 * being notified. Ascending and descending iterators stop at the far end captured at creation,
 * while the listening iterator follows live links and also sees later entries.
 */
package unnamed;

import android.support.annotation.RestrictTo;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import android.support.annotation.NonNull;

/**
 * Linked list of key-value entries that can be modified while it is being iterated;
 * live iterators are notified of removed entries.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class WeakIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * head is the eldest entry and tail the newest; both are null exactly when the map is empty.
     */
    private Node<K, V> head;
    private Node<K, V> tail;
    /**
     * Only the keys matter, and the Boolean is always false. Weak keys let abandoned iterators be
     * collected without explicit unregistering.
     */
    private WeakHashMap<RemovalListener<K, V>, Boolean> listeners = new WeakHashMap<>();
    private int size = 0;

    /**
     * Walks from head comparing with key.equals, so lookup is O(n). Returns null when no key
     * matches.
     */
    protected Node<K, V> findNode(K k) {
        Node<K, V> node = head;
        while (node != null && !node.key.equals(k)) {
            node = node.next;
        }
        return node;
    }

    /**
     * Does not overwrite. An existing key returns its current value and leaves the list unchanged;
     * otherwise the pair is appended at the tail and null is returned. E.g. put(a,1) then put(a,2)
     * returns 1, and a still maps to 1.
     */
    public V put(@NonNull K key, @NonNull V v) {
        Node<K, V> entry = findNode(key);
        if (entry != null) {
            return entry.value;
        }
        addNode(key, v);
        return null;
    }

    /**
     * Appends without checking for an existing key, so callers other than put must avoid
     * duplicates themselves. The first node becomes both head and tail.
     */
    protected Node<K, V> addNode(@NonNull K key, @NonNull V v) {
        Node<K, V> newNode = new Node<>(key, v);
        size++;
        if (tail == null) {
            head = newNode;
            tail = head;
            return newNode;
        }
        tail.next = newNode;
        newNode.prev = tail;
        tail = newNode;
        return newNode;
    }

    public V remove(@NonNull K key) {
        Node<K, V> toRemove = findNode(key);
        if (toRemove == null) {
            return null;
        }
        size--;
        // Listeners are told before the links change because they read the removed node's prev and
        // next to reposition themselves.
        if (!listeners.isEmpty()) {
            for (RemovalListener<K, V> iter : listeners.keySet()) {
                iter.onRemoved(toRemove);
            }
        }
        if (toRemove.prev != null) {
            toRemove.prev.next = toRemove.next;
        } else {
            head = toRemove.next;
        }
        if (toRemove.next != null) {
            toRemove.next.prev = toRemove.prev;
        } else {
            tail = toRemove.prev;
        }
        toRemove.next = null;
        toRemove.prev = null;
        return toRemove.value;
    }

    public int size() {
        return size;
    }

    @Override
    @NonNull
    public Iterator<Map.Entry<K, V>> iterator() {
        // Registration happens at creation, so even an unused iterator keeps receiving removals
        // until it is collected.
        AscendingIterator<K, V> iterator = new AscendingIterator<>(head, tail);
        listeners.put(iterator, false);
        return iterator;
    }

    public Iterator<Map.Entry<K, V>> descendingIterator() {
        DescendingIterator<K, V> iterator = new DescendingIterator<>(tail, head);
        listeners.put(iterator, false);
        return iterator;
    }

    public ListeningIterator listeningIterator() {
        ListeningIterator iterator = new ListeningIterator();
        listeners.put(iterator, false);
        return iterator;
    }


    public Map.Entry<K, V> getEldest() {
        return head;
    }

    public Map.Entry<K, V> getNewest() {
        return tail;
    }


    /**
     * Equal when both hold the same key-value pairs in the same order, compared pairwise through
     * Node.equals. Sizes are compared first, so maps of different length fail without iterating.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WeakIterableMap)) {
            return false;
        }
        WeakIterableMap map = (WeakIterableMap) obj;
        if (size() != map.size()) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null &&
                    !next1.equals(next2))) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    interface RemovalListener<K, V> {
        void onRemoved(@NonNull Node<K, V> entry);
    }

    /**
     * Shared logic for both directions: cursor is the next node to return and end is the last node
     * to visit. Subclasses define only what next and previous mean.
     */
    abstract static class BaseIterator<K, V> implements RemovalListener<K, V>, Iterator {
        Node<K, V> end;
        Node<K, V> cursor;

        @Override
        public Object next() {
            return nextEntry();
        }

        BaseIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            this.end = expectedEnd;
            this.cursor = start;
        }

        @Override
        public boolean hasNext() {
            return cursor != null;
        }

        /**
         * Keeps the walk consistent when a node is removed. Example: ascending over A, B, C with
         * cursor at A, removing C moves end back to B, so the walk returns A and B and stops.
         * Removing the cursor node advances it. Removing a node that is both cursor and end ends
         * the walk.
         */
        @Override
        public void onRemoved(@NonNull Node<K, V> entry) {
            if (end == entry && entry == cursor) {
                cursor = null;
                end = null;
            }
            if (end == entry) {
                end = prevOf(end);
            }
            if (cursor == entry) {
                cursor = advanceCursor();
            }
        }

        /**
         * Returns null once end has just been returned, or right away if end is null.
         */
        private Node<K, V> advanceCursor() {
            if (cursor == end || end == null) {
                return null;
            }
            return nextOf(cursor);
        }

        public Map.Entry<K, V> nextEntry() {
            WeakIterableMap.Node<K, V> result = cursor;
            cursor = advanceCursor();
            return result;
        }

        abstract Node<K, V> nextOf(Node<K, V> node);

        abstract Node<K, V> prevOf(Node<K, V> node);
    }

    static class AscendingIterator<K, V> extends BaseIterator<K, V> {

        AscendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        Node<K, V> nextOf(Node<K, V> node) {
            return node.next;
        }

        @Override
        Node<K, V>  prevOf(Node<K, V> node) {
            return node.prev;
        }
    }

    static class DescendingIterator<K, V> extends BaseIterator<K, V> {

        DescendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        Node<K, V> nextOf(Node<K, V> node) {
            return node.prev;
        }

        @Override
        Node<K, V> prevOf(Node<K, V> node) {
            return node.next;
        }
    }

    /**
     * An entry cannot change once created: key and value are final, and setValue throws
     * UnsupportedOperationException. Equality compares key and value, not links.
     */
    static class Node<K, V> implements Map.Entry<K, V> {
        @NonNull
        final K key;
        @NonNull
        final V value;
        Node<K, V> next;
        Node<K, V> prev;

        Node(@NonNull K key, @NonNull V value) {
            this.key = key;
            this.value = value;
        }

        @NonNull
        @Override
        public K getKey() {
            return key;
        }

        @NonNull
        @Override
        public V getValue() {
            return value;
        }

        @Override
        public V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof WeakIterableMap.Node)) {
                return false;
            }
            WeakIterableMap.Node entry = (WeakIterableMap.Node) obj;
            return key.equals(entry.key) && value.equals(entry.value);
        }

    }

    class ListeningIterator implements RemovalListener<K, V>, Iterator {
        private Node<K, V> current;
        private boolean started = true;

        private ListeningIterator() {
        }

        @Override
        public Object next() {
            return nextEntry();
        }

        /**
         * When its current node is removed, it steps back to the previous node. With no previous
         * node it returns to the started state and resumes from whatever head is then.
         */
        @Override
        public void onRemoved(@NonNull Node<K, V> entry) {
            if (entry == current) {
                current = current.prev;
                started = current == null;
            }
        }

        /**
         * Before the first call, or after stepping back past the start, this reports whether the
         * map has any entry. Otherwise it reports whether current has a successor, which includes
         * entries appended after the iterator was made.
         */
        @Override
        public boolean hasNext() {
            if (started) {
                return head != null;
            }
            return current != null && current.next != null;
        }
        public Map.Entry<K, V> nextEntry() {
            if (started) {
                started = false;
                current = head;
            } else {
                current = current != null ? current.next : null;
            }
            return current;
        }
    }

}

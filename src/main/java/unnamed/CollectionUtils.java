/*
 * Null-tolerant helpers for collections and lists: size checks, emptiness, slicing, random
 * sampling and copying into an Object list. A null collection counts as empty for isEmpty, but the
 * size predicates return false for it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CollectionUtils {

	/**
	 * The result is codes minus intersectingCodes, since adding both and then removing the second
	 * leaves only the elements unique to codes. Example: {A,B,C} and {B,D} give {A,C}. Null codes
	 * gives a new empty set, while null intersectingCodes returns codes itself rather than a copy.
	 */
	public static Set<String> symmetricDifference(Set<String> codes, Set<String> intersectingCodes) {
		Set<String> set = new HashSet<>();
		if (codes == null) {
			return set;
		}
		if (intersectingCodes == null) {
			return codes;
		}
		set.addAll(codes);
		set.addAll(intersectingCodes);
		set.removeAll(intersectingCodes);
		return set;
	}


	public static void clear(Collection list) {
		if (list != null) {
			list.clear();
		}
	}

	public static boolean isEmpty(Collection list) {
		return list == null || list.size() == 0;
	}

	/**
	 * Each size predicate returns false for null, including sizeAtMost(null, n).
	 */
	public static boolean sizeLessThan(Collection collection, int size) {
		return collection != null && collection.size() < size;
	}

	public static boolean sizeEquals(Collection collection, int size) {
		return collection != null && collection.size() == size;
	}

	public static boolean sizeGreaterThan(Collection collection, int size) {
		return collection != null && collection.size() > size;
	}

	public static boolean sizeAtMost(Collection collection, int size) {
		return collection != null && collection.size() <= size;
	}

	public static boolean sizeAtLeast(Collection collection, int size) {
		return collection != null && collection.size() >= size;
	}

	public static boolean hasNull(Object... objects) {
		if (objects == null) {
			return true;
		}
		for (Object obj : objects) {
			if (obj == null) {
				return true;
			}
		}
		return false;
	}

	public static <T> boolean isEmptyArray(T[] array) {
		return array == null || array.length == 0;
	}

	/**
	 * If fromIndex is at or past the end, an immutable empty list comes back; otherwise toIndex is
	 * clipped. For a list of size 5, (3, 10) yields elements 3 and 4. The result is a view backed
	 * by list.
	 */
	public static <T> List<T> safeSubList(List<T> list, int fromIndex, int toIndex) {
		if (fromIndex >= list.size()) {
			return Collections.emptyList();
		}
		return list.subList(fromIndex, Math.min(toIndex, list.size()));
	}

	public static <T> List<T> nullToEmpty(List<T> list) {
		if (list == null) {
			return Collections.emptyList();
		}
		return list;
	}

	/**
	 * A copy is shuffled, so the caller's order is kept. An n above the size returns every element
	 * shuffled.
	 */
	public static <T> List<T> takeRandom(List<T> list, int n) {
		list = new ArrayList<>(list);
		Collections.shuffle(list);
		return safeSubList(list, 0, n);
	}

	public static <T> List<Object> copyToObjects(List<T> list) {
		List<Object> objects = new ArrayList<>();
		for (T t: list) {
			objects.add(t);
		}
		return objects;
	}


}

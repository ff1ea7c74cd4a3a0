// Stand-in for transport-runtime's PriorityMapping (with transport-api's Priority): b(n) gives the priority stored as n.
package o3;

public final class a_2 {

    public enum Priority {
        DEFAULT,
        VERY_LOW,
        HIGHEST
    }

    public static Priority b(int value) {
        Priority[] priorities = Priority.values();
        if (value < 0 || value >= priorities.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priorities[value];
    }
}

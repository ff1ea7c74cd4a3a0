// Stand-in for firebase-encoders' FieldDescriptor: a field's name and its properties, keyed by annotation type.
package u7;

import java.util.Map;

public final class d_2 {

    public final String name;

    public final Map<Class<?>, Object> b;

    public d_2(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.b = properties;
    }
}

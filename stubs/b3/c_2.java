// Stand-in for firebase-encoders (minified): FieldDescriptor
package b3;

public final class c_2 {
    public final String a;

    public c_2(String name) {
        this.a = name;
    }
}

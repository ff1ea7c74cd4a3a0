// Stand-in for transport-runtime's TransportContext: a() gives a builder (a_2) of backend name (b) and priority (c).
package e3;

public abstract class q_2 {

    public static a_2 a() {
        return new i_2.b_2();
    }

    public abstract static class a_2 {

        public abstract a_2 b(String backendName);

        public abstract a_2 c(o3.a_2.Priority priority);
    }
}

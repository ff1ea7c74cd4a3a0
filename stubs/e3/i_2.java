// Stand-in for transport-runtime's AutoValue_TransportContext: backend name, extras and priority; its builder b_2 holds the extras in `b` and builds with a().
package e3;

public final class i_2 extends q_2 {

    public final String backendName;

    public final byte[] extras;

    public final o3.a_2.Priority priority;

    public i_2(String backendName, byte[] extras, o3.a_2.Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static final class b_2 extends q_2.a_2 {

        public String backendName;

        public byte[] b;

        public o3.a_2.Priority priority;

        @Override
        public b_2 b(String backendName) {
            this.backendName = backendName;
            return this;
        }

        @Override
        public b_2 c(o3.a_2.Priority priority) {
            this.priority = priority;
            return this;
        }

        public i_2 a() {
            return new i_2(backendName, b, priority);
        }
    }
}

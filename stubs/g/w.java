// Stand-in for the HTTP headers (decompiled name g.w): name/value pairs in order; a_2 builds them.
package g;

import java.util.ArrayList;
import java.util.List;

public class w {
    final List<String[]> pairs;

    w(List<String[]> pairs) {
        this.pairs = pairs;
    }

    public a_2 f() {
        a_2 builder = new a_2();
        builder.pairs.addAll(pairs);
        return builder;
    }

    public static class a_2 {
        final List<String[]> pairs = new ArrayList<>();

        public a_2 a(String name, String value) {
            pairs.add(new String[] {name, value});
            return this;
        }

        public w c() {
            return new w(new ArrayList<>(pairs));
        }
    }
}

// Stand-in for the ads request settings (decompiled name e.c.b.c.a.q): plain; kept, but there is no ad service to apply them.
package e.c.b.c.a;

import java.util.List;

public class q {
    /**
     * All four settings are ignored.
     */
    public q(int childDirected, int underAgeOfConsent, String maxContentRating, List<String> testDeviceIds) {
    }
}

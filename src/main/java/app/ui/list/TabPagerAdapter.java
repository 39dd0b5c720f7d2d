package app.ui.list;

import d.n.b.b0;
import d.n.b.g0;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends g0 {

    /**
     * fragments and titles match by index; both overrides read fragments only, so keep titles the
     * same length.
     */
    public List<d.n.b.m> fragments = new ArrayList<>();
    public List<String>  titles    = new ArrayList<>();

    public TabPagerAdapter(b0    fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public d.n.b.m f(int position) {
        return fragments.get(position);
    }

    @Override
    public int c() {
        return fragments.size();
    }
}

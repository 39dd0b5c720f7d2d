package app.ui.list;

import d.n.b.b0;
import d.n.b.g0;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends g0 {

    /**
     * fragmentList and titleList match by index; both overrides read fragmentList only, so keep
     * titleList the same length.
     */
    public List<d.n.b.m> fragmentList = new ArrayList<>();
    public List<String>  titleList = new ArrayList<>();

    public TabPagerAdapter(b0    fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public d.n.b.m f(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int c() {
        return fragmentList.size();
    }
}

/*
 * Fills Frg_File's hooks with search type 2, its own empty-list text and an Adapter_Search, and
 * leaves paging, loading and logout handling to Frg_File.
 */
package garvidor.companyapp.baladsham.Project.Search.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Project.Search.adapter.Adapter_Search;
import garvidor.companyapp.baladsham.Project.Search.model.Obj_Search;

/**
 * Search tab of chapters (courses); a tap opens the course: Frg_File's tab over Adapter_Search.
 */
public class Frg_Fasl extends Frg_File {

    public static final int SEARCH_TYPE = 2;

    @Override
    protected int searchType() {
        return SEARCH_TYPE;
    }

    @Override
    protected String noItemText() {
        return "فصلی یافت نشد";
    }

    @Override
    protected RecyclerView.Adapter<?> newAdapter(List<Obj_Search> rows) {
        // The adapter receives the same type value that is sent with the search.
        Adapter_Search adapter = new Adapter_Search(contInst, SEARCH_TYPE);
        adapter.setData(rows);
        return adapter;
    }

    /**
     * Injection goes through inject_frg_fasl instead of the parent's inject_frg_file.
     */
    @Override
    protected void inject() {
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_fasl(this);
    }
}

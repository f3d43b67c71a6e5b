/*
 * Search tab for trainings: it extends Frg_File and overrides its search type, empty-result text,
 * list adapter and injection, all tied to SEARCH_TYPE.
 */
package garvidor.companyapp.baladsham.Project.Search.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Project.Search.adapter.Adapter_Search;
import garvidor.companyapp.baladsham.Project.Search.model.Obj_Search;

/**
 * Search tab of trainings; a tap opens the training: Frg_File's tab over Adapter_Search.
 */
public class Frg_Train extends Frg_File {

    /**
     * Used both as the search type and as the adapter's type, so the query kind and the row
     * handling always match.
     */
    public static final int SEARCH_TYPE = 1;

    @Override
    protected int searchType() {
        return SEARCH_TYPE;
    }

    @Override
    protected String noItemText() {
        return "دوره ای یافت نشد";
    }

    @Override
    protected RecyclerView.Adapter<?> newAdapter(List<Obj_Search> rows) {
        Adapter_Search adapter = new Adapter_Search(contInst, SEARCH_TYPE);
        adapter.setData(rows);
        return adapter;
    }

    @Override
    protected void inject() {
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_train(this);
    }
}

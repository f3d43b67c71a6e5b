/*
 * Callback through which SearchPresenterTab hands the built tab list to the activity that hosts
 * the pager.
 */
package garvidor.companyapp.baladsham.Project.Search.SearchList;

import java.util.List;

import garvidor.companyapp.baladsham.Project.Forum.Model.ForumViewPagerModel;

public interface SearchTabView {
    void OnCreateFrags(List<ForumViewPagerModel> lisy);
}

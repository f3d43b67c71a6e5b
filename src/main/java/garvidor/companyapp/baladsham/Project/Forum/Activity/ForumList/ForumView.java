/*
 * Receives the ordered page models for the forum pager from ForumPresenter.
 */
package garvidor.companyapp.baladsham.Project.Forum.Activity.ForumList;

import java.util.List;

import garvidor.companyapp.baladsham.Project.Forum.Model.ForumViewPagerModel;

public interface ForumView   {
    void OnCreateFrags(List<ForumViewPagerModel> viewPagerModels);
}

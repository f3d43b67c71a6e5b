package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Fragments.Discuss;

import garvidor.companyapp.baladsham.Component.Global;

/**
 * Tab of the signed-in user's own questions about the product (v1/message/discuss/user), with
 * each question's status badge (read, accepted, waiting, rejected...).
 */
public class Frg_MyDiscuss extends Frg_AllDiscuss {

    @Override
    public void inject() {
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_Myquestion(this);
    }

    @Override
    public void load_page() {
        discussPresenter.Get_MyDiscuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid, current_paging);
    }

    @Override
    public int status_badge() {
        return 1;
    }
}

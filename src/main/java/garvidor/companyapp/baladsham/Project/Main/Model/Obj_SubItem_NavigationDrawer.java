package garvidor.companyapp.baladsham.Project.Main.Model;

/**
 * One entry of a drawer group. content is an optional badge text (the unread count of the inbox); parent_position the group index.
 */
public class Obj_SubItem_NavigationDrawer {

    public String title;
    public String content;
    public int parent_position;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setParent_position(int parent_position) {
        this.parent_position = parent_position;
    }
}

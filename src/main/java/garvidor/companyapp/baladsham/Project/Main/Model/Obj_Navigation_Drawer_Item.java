/*
 * Plain holder filled through its setters rather than read from JSON.
 */
package garvidor.companyapp.baladsham.Project.Main.Model;

import java.util.List;

/**
 * One group of the navigation drawer: a title, an icon and its sub-items, shown expanded or collapsed.
 */
public class Obj_Navigation_Drawer_Item {

    public String title;
    public int icone;
    /**
     * False by default, so a group shows collapsed until setExpand(true) is called.
     */
    public boolean expand;
    /**
     * Null until setSubItems is called, so code that iterates it needs it set first.
     */
    public List<Obj_SubItem_NavigationDrawer> subItems;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcone() {
        return icone;
    }

    public void setIcone(int icone) {
        this.icone = icone;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public List<Obj_SubItem_NavigationDrawer> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<Obj_SubItem_NavigationDrawer> subItems) {
        this.subItems = subItems;
    }
}

/*
 * Single no-argument callback a view implements to log the user out.
 */
package garvidor.companyapp.baladsham.Srtuctures;

public interface UnauthorizedView {

    void SetLogOut();


}

/*
 * Stand-in for the campusapp AndRouter library, which no registry serves: the obfuscated name
 * under which the code also calls the router (a(Context), a(Context, IActivityRouteTableInitializer),
 * a(url), b(url)). All of it is Router's; see Router.
 */
package cn.campusapp.router;

public class a_2 extends Router {
}

/*
 * Wraps one mutable, initially empty list of member search entries in a public field.
 */
package app.dft.vanchuyen.screens.videocall.recentcalls;

import app.dft.vanchuyen.model.response.MemberSearchResponse;

import java.util.ArrayList;

public class RecentCall {
    public ArrayList<MemberSearchResponse.MemberSearch> calls = new ArrayList<>();
}

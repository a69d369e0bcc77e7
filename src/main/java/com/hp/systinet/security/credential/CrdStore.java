package com.hp.systinet.security.credential;

import com.hp.systinet.lang.Pair;
import com.hp.systinet.lang.Triplet;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

/** In memory; a null realm is the default; '*' in a urlPattern matches any characters. */
public class CrdStore implements CrdStoreApi {
    private final List<Triplet<String, String, Credential>> items = new ArrayList<>();
    /**
     * Boolean.getBoolean is true only when the named system property equals "true", ignoring case,
     * so an unset property leaves this false.
     */
    private boolean enabled = Boolean.getBoolean(CREDENTIAL_STORE_ENABLED);

    public void enable(boolean isEnabled) {
        enabled = isEnabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<Credential> getCredential(URL host) {
        return getCredential(host, null);
    }

    public List<Credential> getCredential(URL host, String realm) {
        List<Credential> found = items.stream()
                .filter(i -> Objects.equals(i.second(), realm)
                        && host.getHost().matches(Pattern.quote(i.first()).replace("*", "\\E.*\\Q")))
                .map(Triplet::third).toList();
        // Gives null, not an empty list, when nothing matches, so callers must check for null.
        return found.isEmpty() ? null : found;
    }

    public List<Pair<String, Credential>> listItems() {
        return items.stream().filter(i -> i.second() == null)
                .map(i -> new Pair<>(i.first(), i.third())).toList();
    }

    public List<Pair<String, Credential>> listItems(String pattern) {
        // Matches the exact pattern text rather than treating it as a wildcard, and pairs each
        // realm with its credential.
        return items.stream().filter(i -> i.first().equals(pattern))
                .map(i -> new Pair<>(i.second(), i.third())).toList();
    }

    public List<Triplet<String, String, Credential>> listAllItems() {
        // Returns a new list, so changes by callers leave the store's own list alone.
        return new ArrayList<>(items);
    }

    public void deleteItem(String urlPattern) {
        deleteItem(urlPattern, null);
    }

    public void deleteItem(String urlPattern, String realm) {
        items.removeIf(i -> i.first().equals(urlPattern) && Objects.equals(i.second(), realm));
    }

    public void saveOrUpdateItem(String urlPattern, Credential crd) {
        saveOrUpdateItem(urlPattern, null, crd);
    }

    public void saveOrUpdateItem(String urlPattern, String realm, Credential crd) {
        deleteItem(urlPattern, realm);
        items.add(new Triplet<>(urlPattern, realm, crd));
    }
}

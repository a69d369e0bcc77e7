package com.hp.systinet.security.credential;

import com.hp.systinet.annotation.NotNull;
import com.hp.systinet.annotation.Nullable;
import com.hp.systinet.lang.Pair;
import com.hp.systinet.lang.Triplet;

import java.net.URL;
import java.util.List;

/**
 * Lookups return null when nothing matches, but listings never return null. Deletes and saves take
 * a urlPattern string, not a URL. Each has an overload that also takes a realm.
 */
public interface CrdStoreApi {
    /**
     * The property for specifying whether the credential store is enabled.
     */
    String CREDENTIAL_STORE_ENABLED = "security.credentialStore.isEnabled";

    /**
     * The prefix of all credential store props
     */
    String CREDENTIAL_STORE_PREFIX = "security.credentialStore.";

    /**
     * Unlike CREDENTIAL_STORE_ENABLED, these key names do not contain CREDENTIAL_STORE_PREFIX.
     */
    String URL_PATTERN = "urlPattern";
    String USER_NAME = "userName";
    String PASSWORD = "password";

    /**
     * Takes the desired state rather than toggling it; pass false to disable.
     */
    void enable(boolean isEnabled);

    boolean isEnabled();

    /**
     * Get credentials for the 'host.name' and default realm.
     *
     * @param host the host name for which credentials are requested
     * @return a list of credentials for this host, or null if none
     */
    @Nullable
    public List<Credential> getCredential(@NotNull URL host);

    /**
     * Get credentials for the 'host.name' and specified realm.
     *
     * @param host  the host name for which credentials are requested
     * @param realm the HTTP authentication realm that a client, following a challenge, will be asked to supply
     *              its authentication in.
     * @return a list of credentials for this host, or null if none
     */
    @Nullable
    public List<Credential> getCredential(@NotNull URL host, @NotNull String realm);

    /**
     * Enumerates existing credentials.
     *
     * @return list of stored credentials
     */
    public @NotNull List<Pair<String, Credential>> listItems();

    /**
     * Enumerates existing host-specific credentials.
     *
     * @return list of stored credentials
     */
    public @NotNull List<Pair<String, Credential>> listItems(
            @NotNull String pattern);

    /**
     * Enumerates all existing credentials.
     *
     * @return list of stored credentials
     */
    public @NotNull List<Triplet<String, String, Credential>> listAllItems();

    /**
     * Removes credentials from the store, according to the host.
     *
     * @param urlPattern the host name
     */
    public void deleteItem(@NotNull String urlPattern);

    /**
     * Removes credentials from the store, according to host and realm.
     *
     * @param urlPattern the host name
     * @param realm      the realm
     */
    public void deleteItem(@NotNull String urlPattern, @NotNull String realm);

    /**
     * Saves credentials to the store, under the given host.
     *
     * @param urlPattern the host
     * @param crd        credentials to save
     */
    public void saveOrUpdateItem(
            @NotNull String urlPattern, @NotNull Credential crd);

    /**
     * Saves credentials to the store, under the given host and realm.
     *
     * @param urlPattern the host
     * @param realm      the realm
     * @param crd        credentials to save
     */
    public void saveOrUpdateItem(
            @NotNull String urlPattern, @NotNull String realm,
            @NotNull Credential crd);

}

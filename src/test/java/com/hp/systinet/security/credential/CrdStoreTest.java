package com.hp.systinet.security.credential;

import com.hp.systinet.lang.Pair;

import java.net.URL;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.*;

public class CrdStoreTest {
    @Test
    public void savesLooksUpListsAndDeletes() throws Exception {
        CrdStore store = new CrdStore();
        Credential joe = new Credential("joe", "a");
        Credential ann = new Credential("ann", "b");
        URL url = new URL("http://www.example.com/x");
        store.saveOrUpdateItem("*.example.com", new Credential("old", "c"));
        store.saveOrUpdateItem("*.example.com", joe);
        store.saveOrUpdateItem("*.example.com", "admin", ann);
        assertEquals(List.of(joe), store.getCredential(url));
        assertEquals(List.of(ann), store.getCredential(url, "admin"));
        assertNull(store.getCredential(new URL("http://example.com.evil.org/")));
        assertEquals(List.of(new Pair<>("*.example.com", joe)), store.listItems());
        assertEquals(List.of(new Pair<>(null, joe), new Pair<>("admin", ann)), store.listItems("*.example.com"));
        assertEquals(2, store.listAllItems().size());
        store.deleteItem("*.example.com");
        store.deleteItem("*.example.com", "admin");
        assertTrue(store.listAllItems().isEmpty());
    }

    @Test
    public void setsEnabledState() {
        CrdStore store = new CrdStore();
        store.enable(false);
        assertFalse(store.isEnabled());
        store.enable(true);
        assertTrue(store.isEnabled());
    }
}

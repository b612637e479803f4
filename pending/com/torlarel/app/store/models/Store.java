package com.torlarel.app.store.models;

public class Store {
}

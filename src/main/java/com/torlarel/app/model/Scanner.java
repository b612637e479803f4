package com.torlarel.app.model;

public class Scanner {
}

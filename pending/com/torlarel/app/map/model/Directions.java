package com.torlarel.app.map.model;

public class Directions {
}

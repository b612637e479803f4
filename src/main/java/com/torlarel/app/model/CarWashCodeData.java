package com.torlarel.app.model;

public class CarWashCodeData {
}
